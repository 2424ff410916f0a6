create table if not exists movie (
	rank int primary key,
	name varchar(100),
	score int,
	year int,
	director varchar(100)
) default charset=utf8mb4;
